package androidx.databinding;

/**
 * Generated per app by the data binding compiler. DataBindingUtil loads this class by name and
 * asks it for every layout; it hands on to the app module's mapper, whose collectDependencies
 * adds the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new se.torlenor.android.DataBinderMapperImpl());
  }
}
