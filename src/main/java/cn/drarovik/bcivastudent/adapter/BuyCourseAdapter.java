/*
 * Adapter that shows purchasable courses in a RecyclerView. It creates a data-bound row per holder
 * and, on bind, gives that row the ItemBuyCourseVC at the requested position.
 */
package cn.drarovik.bcivastudent.adapter;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.drarovik.bcivastudent.databinding.ItemBuyCourseBinding;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyCourseVC;

public class BuyCourseAdapter extends RecyclerView.Adapter<BuyCourseAdapter.VH> {

    /**
     * The constructor replaces this placeholder with the caller's list, and the item count follows
     * that list's current size.
     */
    private ObservableArrayList<ItemBuyCourseVC> dataList = new ObservableArrayList<>();

    public BuyCourseAdapter(@NonNull ObservableArrayList<ItemBuyCourseVC> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemBuyCourseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class VH extends RecyclerView.ViewHolder{

        ItemBuyCourseBinding binding;

        public VH(ItemBuyCourseBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        /**
         * Binding is applied at once through executePendingBindings, so a reused holder does not
         * keep the previous course's fields.
         */
        public void bindData(ItemBuyCourseVC itemVC){
            binding.setViewModel(itemVC);
            binding.executePendingBindings();
        }
    }

}
