/*
 * Adds one mapper to a merged data-binding mapper, so binding lookups are answered by it.
 */
package androidx.databinding;

/** The app's mapper, which DataBindingUtil loads by name: it asks the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new tv.cybedex.tucano.TucanoDataBinderMapper());
    }
}
