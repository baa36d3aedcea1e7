/*
 * Shows ItemUnitPartVC view models with the item_list_unit_part_fz layout through data binding,
 * alongside BaseQuickAdapter's loading, header, footer and empty rows. Content rows are built as
 * VH with an ItemListUnitPartFzBinding and bound in the overridden onBindViewHolder rather than in
 * convert, which therefore stays empty.
 */
package cn.drarovik.bcivastudent.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.drarovik.bcivastudent.R;
import cn.drarovik.bcivastudent.databinding.ItemListUnitPartFzBinding;
import cn.drarovik.bcivastudent.ui.maincourse.viewcontrol.ItemUnitPartVC;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UnitPartFzAdapter extends BaseQuickAdapter<ItemUnitPartVC, BaseViewHolder> {
    public UnitPartFzAdapter(@Nullable List<ItemUnitPartVC> data) {
        super(R.layout.item_list_unit_part_fz, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemUnitPartVC item) {


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The library's four special view types keep their own holders from super; every other
        // type gets the data-binding row.
        if (viewType == BaseQuickAdapter.LOADING_VIEW
                || viewType == BaseQuickAdapter.HEADER_VIEW
                || viewType == BaseQuickAdapter.FOOTER_VIEW
                || viewType == BaseQuickAdapter.EMPTY_VIEW) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            ItemListUnitPartFzBinding binding = ItemListUnitPartFzBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VH(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        // Header rows take adapter positions first, so the data index is the position minus the
        // header count: with two headers, position 5 binds item 3. Any holder that is not VH is
        // bound by super.
        if (viewHolder instanceof VH) {
            ((VH) viewHolder).bindData(getItem(position - getHeaderLayoutCount()));
        } else {
            super.onBindViewHolder(viewHolder, position);
        }
    }

    class VH extends BaseViewHolder {
        ItemListUnitPartFzBinding binding;
        public VH(ItemListUnitPartFzBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ItemUnitPartVC itemUnitPartVC) {
            binding.setViewModel(itemUnitPartVC);
            // Pushes the view model into the views right away instead of waiting for the next
            // frame.
            binding.executePendingBindings();
        }
    }
}
