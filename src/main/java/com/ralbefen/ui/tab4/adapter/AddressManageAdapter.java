/*
 * Shows shipping addresses in a RecyclerView, one row per address with name, phone, address and a
 * default marker. Each bind wires two taps. The whole row reports its adapter position to an
 * optional listener. The edit label starts AddAddressActivity with the address's id, name and
 * phone as extras. The list is kept by reference, so the caller changes it and then notifies the
 * adapter.
 */
package com.ralbefen.ui.tab4.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbefen.R;
import com.ralbefen.ui.tab4.activity.AddAddressActivity;
import com.ralbefen.ui.tab4.bean.QueryAllShippingaddressBean;

import java.util.List;

/**
 * 收货地址列表: a row tap hands its position to the listener (set as default), "编辑" opens
 * AddAddressActivity with the address id, name and phone. Status 1 marks the default address.
 */
public class AddressManageAdapter extends RecyclerView.Adapter<AddressManageAdapter.VH> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never called for it.
     */
    private List<QueryAllShippingaddressBean.ListUserShippingAddressBean> list;
    /**
     * Optional; with no listener set, row taps do nothing.
     */
    private OnItemClickListener listener;

    public AddressManageAdapter(List<QueryAllShippingaddressBean.ListUserShippingAddressBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_manage, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        final QueryAllShippingaddressBean.ListUserShippingAddressBean bean = list.get(position);
        holder.tvName.setText(bean.getRecName());
        holder.tvPhone.setText(bean.getMobile());
        holder.tvAddress.setText(bean.getAddress());
        // Visibility is set both ways on every bind because holders are recycled. With status 1
        // the marker shows; with 0 or any other value it is gone.
        holder.tvDefault.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // Listeners are replaced on each bind, so a recycled holder never keeps the previous row's
        // handler. The position is the one captured at bind time, so the adapter must be notified
        // after list changes for taps to report current indexes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AddAddressActivity prefills name and phone for an aid above 0; the region is
                // chosen again.
                Intent intent = new Intent(v.getContext(), AddAddressActivity.class);
                // The keys "aid", "name" and "phone" must match the ones AddAddressActivity reads.
                intent.putExtra("aid", bean.getId());
                intent.putExtra("name", bean.getRecName());
                intent.putExtra("phone", bean.getMobile());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private TextView tvName, tvPhone, tvAddress, tvDefault, tvEdit;

        VH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvDefault = itemView.findViewById(R.id.tv_default);
            tvEdit = itemView.findViewById(R.id.tv_edit);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
