// What the data-binding annotation processor emits for the app: the app-level mapper that merges the module mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvavan.theantsgo.DataBinderMapperImpl());
  }
}
