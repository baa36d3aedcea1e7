/*
 * Shows bound-account rows in a RecyclerView. Each row's layout is inflated through data binding,
 * and binding a position passes that entry's item controller to the layout as its viewModel.
 */
package cn.drarovik.bcivastudent.adapter;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.drarovik.bcivastudent.databinding.ItemBindAccountBinding;
import cn.drarovik.bcivastudent.ui.parent.viewcontrol.ItemBindAccountVC;

public class AccountManagerAdapter extends RecyclerView.Adapter<AccountManagerAdapter.VH> {

    /**
     * The constructor replaces this initial list with the caller's instance, so the caller's edits
     * show up here after the adapter is notified.
     */
    private ObservableArrayList<ItemBindAccountVC> dataList = new ObservableArrayList<>();

    public AccountManagerAdapter(@NonNull ObservableArrayList<ItemBindAccountVC> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemBindAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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

        ItemBindAccountBinding binding;

        public VH(ItemBindAccountBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        public void bindData(ItemBindAccountVC itemVC){
            binding.setViewModel(itemVC);
            // Forces the binding to update now. Without this, a recycled row could briefly show
            // the previous item's values until the next frame.
            binding.executePendingBindings();
        }
    }

}
