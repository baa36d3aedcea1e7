package android.databinding;

/**
 * The mapper DataBindingUtil asks. It starts from this app's mapper, and addMapper also takes in
 * the mappers that one names in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.drarovik.bcivastudent.DataBinderMapperImpl());
  }
}
