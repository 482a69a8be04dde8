/*
 * Adapts vaccine data to a sectioned list: the first constructor makes a row from a header flag
 * and a title string, and the second makes an item row holding one vaccine.
 */
package unnamed;

import com.ai.ppye.hujz.http.api.dto.BabyVaccine;
import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Header rows carry the age-group title, item rows the vaccine.
 */
public class VaccinationItem extends SectionEntity<BabyVaccine.VaccinTimeDtoBean.VaccinListBean> {

    public VaccinationItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public VaccinationItem(BabyVaccine.VaccinTimeDtoBean.VaccinListBean vaccine) {
        super(vaccine);
    }
}
