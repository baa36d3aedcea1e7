/*
 * RecyclerView adapter for guide name entries. Each holder wraps a data-bound row, and binding a
 * position assigns that ItemGuideNameVC as the row's viewModel and applies it immediately.
 */
package cn.drarovik.bcivastudent.adapter;

import android.databinding.ObservableArrayList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.drarovik.bcivastudent.databinding.ItemGuideNameBinding;
import cn.drarovik.bcivastudent.ui.guide.viewmodel.ItemGuideNameVC;

public class GuideNameAdapter extends RecyclerView.Adapter<GuideNameAdapter.VH> {

    /**
     * The constructor replaces this default list with the caller's, and the item count always
     * reflects the caller's list as it is now.
     */
    private ObservableArrayList<ItemGuideNameVC> dataList = new ObservableArrayList<>();

    public GuideNameAdapter(@NonNull ObservableArrayList<ItemGuideNameVC> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(ItemGuideNameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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

        ItemGuideNameBinding binding;

        public VH(ItemGuideNameBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        /**
         * executePendingBindings applies the new viewModel before the row is laid out, so a
         * recycled row does not briefly show an old name.
         */
        public void bindData(ItemGuideNameVC vcItem){
            binding.setViewModel(vcItem);
            binding.executePendingBindings();
        }
    }

}
