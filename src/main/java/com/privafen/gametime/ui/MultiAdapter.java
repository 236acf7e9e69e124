package com.privafen.gametime.ui;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privafen.gametime.utils.Log;
import com.privafen.gametime.utils.Preconditions;

import java.util.List;

import rx.functions.Func1;

/**
 * Adapter for easily binding multiple view holders to multiple view models.
 * <p/>
 * For convenience, a ViewHolder base class is supplied that will catch and log ClassCastExceptions.
 * <p/>
 * The view type of each model is the hash code of its class.
 * <p/>
 * Usage -
 * <pre><code>
 *     // 1. Define views and view models
 *     public class MyModel { Object data1; Object data2; }
 *     public class OtherModel { Object data3; Object data4; }
 *
 *     public class MyHolder extends MultiAdapter.ViewHolder&lt;MyModel&gt; {
 *         View view1;
 *         public MyHolder(View v) { super(v); }
 *         protected void bind(MyModel m) { view1.setText(m.data1); }
 *     }
 *
 *     public class OtherHolder extends MultiAdapter.ViewHolder&lt;OtherModel&gt; {
 *         View view2;
 *         public OtherHolder(View v) { super(v); }
 *         protected void bind(OtherModel m) { view2.setText(m.data3); }
 *     }
 *
 *     // 2. Bind views to holder factories, keyed by the model class hash code
 *     SparseArray&lt;MultiAdapter.Inflater&gt; myViews = new SparseArray&lt;MultiAdapter.Inflater&gt;();
 *     myViews.put(MyModel.class.hashCode(), new MultiAdapter.Inflater(R.layout.view1, myHolderFactory));
 *     myViews.put(OtherModel.class.hashCode(), new MultiAdapter.Inflater(R.layout.view2, otherHolderFactory));
 *
 *     // 3. Gather model collection
 *     ArrayList&lt;Object&gt; models;
 *     populate(models);
 *
 *     // 4. Do the binding!
 *     adapter = new MultiAdapter(models, myViews);
 *     list.setAdapter(adapter)
 * </code></pre>
 */
public final class MultiAdapter extends RecyclerView.Adapter<MultiAdapter.ViewHolder<?>> {

    private static final String TAG = MultiAdapter.class.getSimpleName();

    private final List<?> items;
    private final SparseArray<Inflater> inflaters;

    @Override
    public MultiAdapter.ViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MultiAdapter.ViewHolder<?> holder, int position) {
        bindHolder(holder, position);
    }

    public MultiAdapter(List<?> items, SparseArray<Inflater> inflaters) {
        this.items = Preconditions.checkNotNull(items);
        this.inflaters = Preconditions.checkNotNull(inflaters);

        // An empty map can resolve no view type at all, so it is rejected when the adapter is
        // built.
        Preconditions.checkArgument(inflaters.size() > 0);
    }

    public ViewHolder<?> createHolder(ViewGroup parent, int viewType) {
        // Fails fast when a model's class hash has no registered inflater.
        Preconditions.checkNotNull(inflaters.get(viewType));
        return inflaters.get(viewType).inflate(parent);
    }

    public void bindHolder(ViewHolder<?> holder, int position) {
        // Model and holder are paired only through the view type. A mismatched pair surfaces as a
        // ClassCastException that bindModel logs instead of throwing.
        holder.bindModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the model's class hash code, so every model class in items needs an
        // inflater under that key. A subclass has its own hash and needs its own entry.
        return items.get(position).getClass().hashCode();
    }

    /**
     * A factory for inflating views and instantiating their holders.
     */
    public static class Inflater {

        private final int layoutId;
        private final Func1<View, ViewHolder<?>> holderFactory;

        /**
         * @param layoutId      the ID of the layout to inflate.
         * @param holderFactory for the inflated view.
         */
        public Inflater(int layoutId, Func1<View, ViewHolder<?>> holderFactory) {
            this.layoutId = layoutId;
            this.holderFactory = Preconditions.checkNotNull(holderFactory);
        }

        /**
         * @return a view holder for the inflated view.
         */
        public ViewHolder<?> inflate(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches item views itself. The parent is
            // passed only so the layout params resolve.
            return holderFactory.call(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }
    }

    /**
     * Base class for a view holder.
     *
     * @param <T> the type of model to bind.
     */
    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * Binds the model to the views for this view holder.
         *
         * @param model to bind. Should match the type data on the view holder.
         */
        @SuppressWarnings("unchecked")
        public final void bindModel(Object model) {
            try {
                // The cast is unchecked, so with erasure a wrong model type throws inside the
                // subclass's bind, which is still within this try.
                bind((T) model);
            } catch (ClassCastException e) {
                // Nothing is rethrown, so the list keeps scrolling and this row is simply not
                // rebound.
                Log.wtf(TAG, "Programmer bound mismatching type IDs to view model and holder.");
            }
        }

        protected abstract void bind(T model);
    }
}
