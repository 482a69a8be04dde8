/*
 * Wraps one MyAddressDTO for a list row; getAddressDto and getAddress return the same object.
 */
package unnamed;

import com.ai.ppye.dto.MyAddressDTO;

public class ShippingAddressItem {

    public MyAddressDTO addressDto;

    public ShippingAddressItem(MyAddressDTO addressDto) {
        this.addressDto = addressDto;
    }

    public MyAddressDTO getAddressDto() {
        return addressDto;
    }

    public MyAddressDTO getAddress() {
        return addressDto;
    }
}
