package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} loads by this name; the data-binding compiler writes it
 * for each app. It hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's own mapper (com.cydavex.mobiett.DataBinderMapperImpl) replaces this once all the
        // bindings it names compile.
        addMapper(new StartBinderMapper());
    }
}
