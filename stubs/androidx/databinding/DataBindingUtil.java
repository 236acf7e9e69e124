// Stand-in for androidx.databinding:databinding-runtime (not served here): sets an activity's
// layout and returns the binding that the app's generated mapper makes for it.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) sMapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
