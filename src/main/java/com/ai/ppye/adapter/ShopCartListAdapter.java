/*
 * Drives a shopping-cart RecyclerView whose rows come in several item types, each drawn by a
 * registered provider, and answers questions about those rows from the adapter's data list. The
 * selection queries (checked shop IDs, prices, items and the all-checked test) scan only the
 * leading run of type-1 rows and stop at the first row of another type. getCartItems and
 * getShopIds scan the whole list. setAllChecked writes the selected flag those queries read, and
 * sumPrices totals a price list such as the one getCheckedPrices returns.
 */
package com.ai.ppye.adapter;

import com.ai.ppye.adapter.entity.ShopCartListEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.ObjectUtils;
import unnamed.ShopCartFooterProvider;
import unnamed.ShopCartItemProvider;

public class ShopCartListAdapter extends MultipleItemRvAdapter<ShopCartListEntity, BaseViewHolder> {
    public ShopCartListAdapter() {
        super(null);
        // super(null) leaves the base adapter with an empty list; finishInitialize then sets up
        // the provider delegate and calls registerItemProvider, so it has to follow the super
        // call.
        finishInitialize();
    }


    @Override
    public int getViewType(ShopCartListEntity entity) {
        // The entity's own item type picks which registered provider binds the row.
        return entity.getItemType();
    }

    //获取类型为2或3的条目
    public List<ShopCartListEntity> getCartItems(){
        List<ShopCartListEntity> cartList = new ArrayList<>();
        for (ShopCartListEntity listEntity : mData) {
            // Types 2 and 3 are collected wherever they appear in the list; type-1 rows are left
            // out.
            if(listEntity.getItemType()==2 || listEntity.getItemType() == 3)
                cartList.add(listEntity);
        }
        return cartList;
    }

    //获取类型为2的条目的店铺ID
    public List<Long> getShopIds(){
        List<Long> shopIds = new ArrayList<>();
        for (ShopCartListEntity listEntity : mData) {
            // Each type-2 row adds its cart's shop ID with no de-duplication, so a shop with
            // several such rows is listed several times.
            if(listEntity.getItemType()==2)
                shopIds.add(listEntity.getShoppingCart().getShopId());
        }
        return shopIds;
    }

    //计算开头连续类型为1的条目数量
    public int countHeaderItems() {
        // Example: types [1, 1, 2, 1] give 2, since counting stops at the first non-1 row; an
        // empty list gives 0.
        int count = 0;
        for (ShopCartListEntity listEntity : mData) {
            if(listEntity.getItemType()==1)
                count++;
            else
                break;
        }
        return count;
    }

    //获取 选中的 店铺ID
    public List<Long> getCheckedShopIds(){
        List<Long> ids = new ArrayList<>();
        for (ShopCartListEntity listEntity : mData) {
            if(listEntity.getItemType()==1) {
                if(listEntity.isSelected())
                    ids.add(listEntity.getShoppingCart().getShopId());
            } else
                break;
        }
        return ids;
    }
    //获取 选中的 价格
    public List<BigDecimal> getCheckedPrices(){
        List<BigDecimal> ids = new ArrayList<>();
        for (ShopCartListEntity listEntity : mData) {
            if(listEntity.getItemType()==1) {
                if(listEntity.isSelected())
                    ids.add(listEntity.getShoppingCart().getPrice());
            } else
                break;
        }
        return ids;
    }
    public ArrayList<ShopCartListEntity> getCheckedItems(){
        ArrayList<ShopCartListEntity> ids = new ArrayList<>();
        for (ShopCartListEntity listEntity : mData) {
            if(listEntity.getItemType()==1) {
                if(listEntity.isSelected())
                    ids.add(listEntity);
            } else
                break;
        }
        return ids;
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new ShopCartItemProvider(1));
        mProviderDelegate.registerProvider(new ShopCartItemProvider(2));
        mProviderDelegate.registerProvider(new ShopCartFooterProvider());
    }

    public BigDecimal sumPrices(List<BigDecimal> prices) {
        // Starts at zero so a list that fails the isNotEmpty check yields 0; prices 10.50 and 3.00
        // give 13.50.
        BigDecimal sum = new BigDecimal(0);
        if(ObjectUtils.isNotEmpty(prices))
            for (BigDecimal price : prices) {
                sum=sum.add(price);
            }
        return sum;
    }

    public void setAllChecked(boolean checked) {
        for (ShopCartListEntity listEntity : mData) {
            listEntity.setSelected(checked);
        }
        // Every row is changed, whatever its type, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    public boolean isAllChecked() {
        // Starts true, so an empty list, or one that does not begin with a type-1 row, counts as
        // all checked.
        boolean checked=true;
        for (ShopCartListEntity listEntity : mData) {
            if(listEntity.getItemType()==1) {
                if (!listEntity.isSelected()) {
                    checked = false;
                }
            }else
                break;
        }
        return checked;
    }
}
