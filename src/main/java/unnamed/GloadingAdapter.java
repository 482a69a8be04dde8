/*
 * Supplies the Gloading library with a view for each status code. Each listed code builds a fresh
 * view from the holder's context. The views for codes 1, 3 and 299 also receive the holder's data
 * as an Integer, and codes 3 and 299 also receive the holder's retry task. Any other code returns
 * the view that was passed in.
 */
package unnamed;

import android.view.View;

import com.ai.ppye.hujz.widget.gloading.Global50000054View;
import com.ai.ppye.hujz.widget.gloading.GlobalEmptyView;
import com.ai.ppye.hujz.widget.gloading.GlobalErrorView;
import com.ai.ppye.hujz.widget.gloading.GlobalLoadingView;
import com.ai.ppye.hujz.widget.gloading.GlobalNetworkErrorView;
import com.ai.ppye.hujz.widget.gloading.GlobalNotLoginView;
import com.ai.ppye.hujz.widget.gloading.GlobalSuccessView;
import com.billy.android.loading.Gloading;

public class GloadingAdapter implements Gloading.Adapter {

    @Override
    public View getView(Gloading.Holder holder, View convertedView, int status) {
        // The holder's data is cast before the switch, so for every status it must be an Integer
        // or null, or a ClassCastException is thrown.
        Integer oldData = (Integer) holder.getData();
        View impl ;
        switch (status) {
            case  1:
                impl  = new GlobalLoadingView(holder.getContext(),oldData);
                break;
            case  4:
                impl  = new GlobalEmptyView(holder.getContext());
                break;
            case  2:
                impl  = new GlobalSuccessView(holder.getContext());
                break;
            case  112:
                impl  = new GlobalNotLoginView(holder.getContext());
                break;
            case  3:
                impl  = new GlobalErrorView(holder.getContext(),oldData,holder.getRetryTask());
                break;
            case  299:
                impl  = new GlobalNetworkErrorView(holder.getContext(), (Integer) holder.getData(),holder.getRetryTask());
                break;
            case  50000054:
                impl  = new Global50000054View(holder.getContext());
                break;
            // An unlisted status reuses convertedView as given instead of building a new view.
            default:
                impl  = convertedView;
        }
        return impl ;
    }
}
