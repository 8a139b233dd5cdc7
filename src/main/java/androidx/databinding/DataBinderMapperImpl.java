/*
 * Registers the album module's mapper when constructed, so that module's layouts, and those of
 * everything it depends on, resolve to binding classes.
 */
package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil asks: it holds the album module's mapper and,
 * through it, every mapper that module depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvato.module_fw_album.DataBinderMapperImpl());
  }
}
