/*
 * Drives the message tab end to end for a new account that has one baby, added through the API. It
 * opens the vaccination list and marks one vaccine done with its collection button, then checks
 * the status the server stored. It then opens that vaccine's details screen and finally the
 * more-tools screen from the same tab. Loads are asynchronous, so each step polls the UI with
 * waitFor. Before each click, the main looper is idled so pending layout and callbacks have run.
 */
package com.ai.ppye.hujz.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ai.ppye.AppTestBase;
import com.ai.ppye.R;
import com.ai.ppye.hujz.http.api.ApiHelper;
import com.ai.ppye.hujz.ui.MainActivity;
import com.ai.ppye.ui.message.activity.VaccineDetailsActivity;


import org.junit.Test;

import unnamed.ApiRequests;
import unnamed.VaccinationItem;

public class VaccinationTest extends AppTestBase {

    @Test
    public void vaccinationListMarkDoneDetailsAndMoreTools() throws Exception {
        login("13800000301");
        // The baby's birth date anchors the schedule: born 2020-01-01, the first hepatitis B dose
        // row must read 2020年01月01日.
        ApiRequests.babyApi.addBaby(null, 1, "小米", null, "2020-01-01", "妈妈", null).blockingFirst();
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.rb_main_message));
        MessageFragment tab = (MessageFragment) main.fragments.get(3);
        // messageNumber is set only once the tab has loaded its data, so it serves as the ready
        // signal.
        waitFor(() -> tab.messageNumber != null);

        click(tab.vaccinationTv);
        VaccinationActivity screen = next(main, VaccinationActivity.class);
        VaccinationFragment list = (VaccinationFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // Waiting on the shown rows, not on the adapter, makes sure the list is laid out before
        // rows are read.
        waitFor(() -> shown(list.recyclerView).contains("卡介苗"));
        assertTrue(texts(list.recyclerView).contains("乙肝疫苗（第一针） | 预防乙型病毒性肝炎 | 2020年01月01日"));

        // Adapter position 1 and child index 1 are the same row only while the list is unscrolled,
        // which holds here.
        long id = list.adapter.getData().get(1).t.getId();
        shadowOf(Looper.getMainLooper()).idle();
        click(list.recyclerView.getChildAt(1).findViewById(R.id.v_vaccination_collection));
        // The selected state may come back only after the server answers, hence the poll.
        waitFor(() -> list.recyclerView.getChildAt(1).findViewById(R.id.v_vaccination_collection).isSelected());
        long babyId = ApiRequests.babyApi.getMyBaby().blockingFirst().data.get(0).getId();
        int stored = 0;
        // Header items have no vaccine behind them, so they are skipped before t is read.
        for (VaccinationItem item : ApiHelper.getInstance().babyVaccine(babyId).blockingFirst()) {
            if (!item.isHeader && item.t.getId() == id) stored = item.t.getStatus();
        }
        // Proves the toggle reached the server, not only the view: the row must now be stored with
        // status 2.
        assertEquals(2, stored);

        shadowOf(Looper.getMainLooper()).idle();
        click(list.recyclerView.getChildAt(1));
        VaccineDetailsActivity details = next(screen, VaccineDetailsActivity.class);
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_vaccine_details_name)).getText().length() > 0);
        // The details screen must show the same name as the list row that was tapped.
        assertEquals(list.adapter.getData().get(1).t.getVaccinName(), ((TextView) details.findViewById(R.id.tv_vaccine_details_name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        // The more-tools entry lives on the message tab kept from the start, not on the
        // vaccination screen.
        click(tab.moreTv);
        MoreToolsActivity tools = next(main, MoreToolsActivity.class);
        waitFor(() -> shown(tools.toolsRv).contains("疫苗接种"));
        assertTrue(texts(tools.toolsRv).contains("磨耳朵"));
    }
}
