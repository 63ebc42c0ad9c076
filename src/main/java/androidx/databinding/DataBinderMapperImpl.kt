package androidx.databinding

/** The mapper DataBindingUtil looks for, written by hand as there is no data-binding compiler: the app module's mappers. */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(com.tortevo.mobile.DataBinderMapperImpl())
    }
}
