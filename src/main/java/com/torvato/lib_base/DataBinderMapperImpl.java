package com.torvato.lib_base;

/**
 * The data-binding mapper of lib_base, whose layouts use no data binding: like the binding-adapters
 * library's mapper, it owns no layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
