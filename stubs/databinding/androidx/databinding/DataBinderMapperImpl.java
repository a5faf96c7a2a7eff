// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates into the app: the root mapper DataBindingUtil uses, listing the app module's mapper
// (which names the library mappers it depends on).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new uk.org.ixdetec.hfi.DataBinderMapperImpl());
    }
}
