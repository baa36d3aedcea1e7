/*
 * RecyclerView adapter for course units. It inflates one data-bound row per view holder and binds
 * the ItemUnitVC at each position as the row's viewModel, flushing the binding right away.
 */
package cn.drarovik.bcivastudent.adapter;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.drarovik.bcivastudent.databinding.ItemListUnitBinding;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitVC;

public class BookUnitAdapter extends RecyclerView.Adapter<BookUnitAdapter.VH> {

    /**
     * The constructor overwrites this default with the caller's list, and getItemCount reads that
     * shared list directly.
     */
    private ObservableArrayList<ItemUnitVC> dataList = new ObservableArrayList<>();

    public BookUnitAdapter(@NonNull ObservableArrayList<ItemUnitVC> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false, because RecyclerView attaches the view to
        // its parent itself.
        return new VH(ItemListUnitBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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

        ItemListUnitBinding binding;

        public VH(ItemListUnitBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        public void bindData(ItemUnitVC itemVC){
            binding.setViewModel(itemVC);
            binding.executePendingBindings();
        }
    }

}
