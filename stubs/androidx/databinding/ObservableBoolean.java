// Stand-in for androidx.databinding:databinding-runtime (not served here): the observable value a
// binding variable holds; nothing in the app reads or sets it.
package androidx.databinding;

public class ObservableBoolean {
}
