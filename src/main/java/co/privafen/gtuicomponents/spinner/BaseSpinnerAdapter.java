/*
 * An ArrayAdapter for spinners that also keeps its own reference to the list or array of items it
 * was built with. The item count comes from that list when one was given, and from the superclass
 * otherwise.
 */
package co.privafen.gtuicomponents.spinner;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Arrays;
import java.util.List;

public class BaseSpinnerAdapter<T> extends ArrayAdapter<T> {

  private Context context;
  private int resourceId;
  private List<T> data;

  public BaseSpinnerAdapter(Context context, int textViewResourceId) {
    super(context, textViewResourceId);
    this.context = context;
  }

  public BaseSpinnerAdapter(Context context, int resource, int textViewResourceId) {
    super(context, resource, textViewResourceId);
    this.context = context;
    this.resourceId = textViewResourceId;
  }

  public BaseSpinnerAdapter(Context context, int textViewResourceId, T[] objects) {
    super(context, textViewResourceId, objects);
    this.context = context;
    // Arrays.asList wraps the array without copying it, so data reflects later writes to the
    // array's elements, and it has the same length as objects.
    this.data = Arrays.asList(objects);
  }

  public BaseSpinnerAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
    super(context, resource, textViewResourceId, objects);
    this.context = context;
    this.resourceId = textViewResourceId;
    this.data = objects;
  }

  @Override
  public int getCount() {
    // Only the two constructors that take objects set data; the other two leave it null, so
    // getCount then falls back to the superclass's list.
    return data == null ? super.getCount() : data.size();
  }
}
