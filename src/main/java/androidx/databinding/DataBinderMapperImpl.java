// Stands in for the class the data-binding compiler generates. No annotation processor runs in
// this build; DataBindingUtil loads this class to find the app's binding classes.
package androidx.databinding;

/**
 * The top-level binder mapper: it hands every lookup to the app's own
 * com.lanrotra.mwclientandroid.DataBinderMapperImpl.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanrotra.mwclientandroid.DataBinderMapperImpl());
    }
}
