/*
 * Screen contract that receives the results of address delete and save as untyped objects.
 */
package unnamed;

/**
 * The edit-address screen: told when an address has been deleted or saved.
 */
public interface ShippingAddressView extends LoadStateListener {

    void showDeleteResult(Object result);

    void showSaveResult(Object result);
}
