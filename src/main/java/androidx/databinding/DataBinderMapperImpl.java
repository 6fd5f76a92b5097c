/*
 * The entry point DataBindingUtil loads by name. It merges the app's own mapper, which in turn
 * names the library mappers it depends on, so every data-binding layout of the app resolves
 * through this one class.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tortador.DataBinderMapperImpl());
  }
}
