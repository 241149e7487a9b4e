/*
 * Registers one app mapper in the constructor; MergedDataBinderMapper then forwards each layout
 * lookup to the mappers added.
 */
package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} loads by this name; the data-binding compiler writes it
 * for each app. It hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cydavex.mobiett.DataBinderMapperImpl());
    }
}
