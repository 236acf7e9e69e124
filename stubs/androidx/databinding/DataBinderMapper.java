// Stand-in for androidx.databinding:databinding-runtime (not served here): maps a layout id to the
// app's generated binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId);
}
