/*
 * Shows order rows in a RecyclerView. Each row is inflated through data binding, and on bind the
 * ItemOrderVC at that position becomes the row's viewModel.
 */
package cn.drarovik.bcivastudent.adapter;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.drarovik.bcivastudent.databinding.ItemListOrderBinding;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemOrderVC;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.VH> {

    /**
     * Replaced by the constructor's argument and kept by reference, so adding orders to the
     * caller's list needs an adapter notify to appear.
     */
    private ObservableArrayList<ItemOrderVC> dataList = new ObservableArrayList<>();

    public MyOrderAdapter(@NonNull ObservableArrayList<ItemOrderVC> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemListOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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

        ItemListOrderBinding binding;

        public VH(ItemListOrderBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        /**
         * Binds right away instead of waiting for the next frame, so a reused row does not show
         * the previous order.
         */
        public void bindData(ItemOrderVC itemVC){
            binding.setViewModel(itemVC);
            binding.executePendingBindings();
        }
    }

}
