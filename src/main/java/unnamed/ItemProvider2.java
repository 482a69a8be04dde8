/*
 * Renders user rows of a search result. One instance is registered per viewType through the
 * constructor, and both kinds share one layout, told apart by whether the item carries a user.
 */
package unnamed;

import android.widget.ImageView;

import com.ai.ppye.R;
import com.ai.ppye.dto.IndexSearchDTO;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * User rows of the search results: a found user with avatar and name (type 1), or the marker that
 * more users were found (type 4). The user area reports child clicks.
 */
public class ItemProvider2 extends BaseItemProvider<MultiTypeItem, BaseViewHolder> {

    public int type;

    public ItemProvider2(int type) {
        this.type = type;
    }

    @Override
    public int viewType() {
        return type;
    }

    @Override
    public int layout() {
        return R.layout.item_search_result_related_user;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiTypeItem data, int position) {
        IndexSearchDTO.UserListBean user = data.getUser();
        // BaseViewHolder's setGone takes a visibility flag, so the avatar shows only when a user
        // is present and the marker row hides it.
        helper.setGone(R.id.civ_search_result_related_user_avatar, user != null);
        if (user != null) {
            ImageLoader4.getInstance().loadAvatar(user.getAvatar(),
                    (ImageView) helper.getView(R.id.civ_search_result_related_user_avatar));
            helper.setText(R.id.tv_search_result_related_user_name, user.getUserName());
        } else {
            // The marker row has no user, so a fixed label takes the place of the name.
            helper.setText(R.id.tv_search_result_related_user_name, "更多相关用户");
        }
        // Registered on every bind for both row kinds, so the adapter's child-click callback has
        // to check the item's type to tell a user tap from a marker tap.
        helper.addOnClickListener(R.id.ll_search_result_related_user);
    }
}
