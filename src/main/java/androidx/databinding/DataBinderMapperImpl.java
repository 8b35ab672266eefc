/*
 * Only the app module's mapper is added directly; lookups for other modules depend on it naming
 * them as its dependencies.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name: the app module's mapper,
 * which brings in the mappers of every other module through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dornebex.mua.DataBinderMapperImpl());
    }
}
