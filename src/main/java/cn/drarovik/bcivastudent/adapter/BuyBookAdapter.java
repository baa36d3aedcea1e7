package cn.drarovik.bcivastudent.adapter;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.drarovik.bcivastudent.databinding.ItemListBuyBookBinding;
import cn.drarovik.bcivastudent.ui.main.viewcontrol.ItemBuyBookVC;

/**
 * Lists books for purchase. Each data-bound row gets the ItemBuyBookVC at its position as
 * viewModel, and pending bindings are executed immediately so recycled rows never show stale data.
 */
public class BuyBookAdapter extends RecyclerView.Adapter<BuyBookAdapter.VH> {

    private ObservableArrayList<ItemBuyBookVC> dataList = new ObservableArrayList<>();

    /**
     * The list is kept by reference, not copied. Callers must notify the adapter after changing
     * it.
     */
    public BuyBookAdapter(@NonNull ObservableArrayList<ItemBuyBookVC> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemListBuyBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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

        ItemListBuyBookBinding binding;

        public VH(ItemListBuyBookBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        /**
         * Sets the viewModel and flushes the bindings in the same call, so the row is correct
         * before RecyclerView lays it out.
         */
        public void bindData(ItemBuyBookVC itemVC){
            binding.setViewModel(itemVC);
            binding.executePendingBindings();
        }
    }

}
