package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data-binding compiler generates it for
 * the app. It merges the app's own mapper, which in turn pulls in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: only code in androidx.databinding can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.calbedor.passportphotomaker.DataBinderMapperImpl());
  }
}
