/*
 * Ids naming bindable properties; FwAlbumFragment binds with _all.
 */
package com.torvato.module_fw_album;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
