/*
 * Shows ItemUnitPartVC view models through data binding while keeping BaseQuickAdapter's loading,
 * header, footer and empty rows. Content rows are created as VH with an ItemListUnitPartBinding
 * and bound in the overridden onBindViewHolder, which bypasses convert, so convert is left empty.
 */
package cn.drarovik.bcivastudent.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.databinding.ItemListUnitPartBinding;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UnitPartAdapter extends BaseQuickAdapter<ItemUnitPartVC, BaseViewHolder> {
    public UnitPartAdapter(@Nullable List<ItemUnitPartVC> data) {
        super(R.layout.item_list_unit_part, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemUnitPartVC item) {


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These four special types go to super so that the library still builds headers, footers,
        // the empty view and the loading row. Any other type gets the data-binding layout.
        if (viewType == BaseQuickAdapter.LOADING_VIEW
                || viewType == BaseQuickAdapter.HEADER_VIEW
                || viewType == BaseQuickAdapter.FOOTER_VIEW
                || viewType == BaseQuickAdapter.EMPTY_VIEW) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            ItemListUnitPartBinding binding = ItemListUnitPartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VH(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        // Adapter positions count header rows, so the header count is subtracted to get the data
        // index: with one header, position 3 binds item 2. Holders that are not VH go to super
        // unchanged.
        if (viewHolder instanceof VH) {
            ((VH) viewHolder).bindData(getItem(position - getHeaderLayoutCount()));
        } else {
            super.onBindViewHolder(viewHolder, position);
        }
    }

    class VH extends BaseViewHolder {
        ItemListUnitPartBinding binding;
        public VH(ItemListUnitPartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ItemUnitPartVC itemUnitPartVC) {
            binding.setViewModel(itemUnitPartVC);
            // Applies the binding immediately so the row has its data before RecyclerView lays it
            // out.
            binding.executePendingBindings();
        }
    }
}
