/*
 * Plain RecyclerView adapter that shows ItemSelectBookVC view models through data binding.
 * onCreateViewHolder inflates an ItemListSelectBookBinding per row, and onBindViewHolder hands the
 * model at that position to VH, which sets it as the binding's viewModel.
 */
package cn.drarovik.bcivastudent.adapter;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.drarovik.bcivastudent.databinding.ItemListSelectBookBinding;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemSelectBookVC;

public class SelectBookAdapter extends RecyclerView.Adapter<SelectBookAdapter.VH>{
    /**
     * The empty list is replaced by the constructor argument, so the adapter reads the caller's
     * list directly. This class registers no change callback on it, so whoever edits the list must
     * notify the adapter.
     */
    private ObservableArrayList<ItemSelectBookVC> dataList = new ObservableArrayList<>();

    public SelectBookAdapter(@NonNull ObservableArrayList<ItemSelectBookVC> data){
        dataList = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemListSelectBookBinding binding = ItemListSelectBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VH(binding);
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
        ItemListSelectBookBinding binding;
        public VH(ItemListSelectBookBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ItemSelectBookVC vc){
            binding.setViewModel(vc);
            // Applies the new view model at once rather than on the next frame, so the row is
            // measured with its current data.
            binding.executePendingBindings();
        }
    }
}
