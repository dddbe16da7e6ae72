/*
 * Checks BillSplitter.splitBill on a custom split and an even split, both converted to CNY cents
 * with leftover cents going to the payer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.telvono.travel.entity.bill.BillSharingSelection;
import com.telvono.travel.entity.bill.SharingBillEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The split of a bill among members: shares in the bill's currency, converted to CNY cents. */
public class BillSplitterTest {

    @Test
    public void customSharesScaleToCnyAndPayerTakesTheRoundingCent() {
        // Custom amounts are cents of the bill's currency: 1000 and 2000 split 3000 cents, or 30
        // USD, in a 1:2 ratio.
        Map<String, Long> amounts = new HashMap<>();
        amounts.put("u1", 1000L);
        amounts.put("u2", 2000L);
        BillSharingSelection selection = new BillSharingSelection(Arrays.asList("u1", "u2"), amounts, true);

        // 30 USD paid by u2, 216.05 CNY
        List<SharingBillEntity> parts = BillSplitter.INSTANCE.splitBill(selection, 30.0, 216.05, "USD",
                "u2", "plan1", "bill1", Collections.emptyList());

        assertEquals(2, parts.size());
        // Of 21605 CNY cents, u1's third is 7201.67, cut to 7201; u2, the payer, takes the
        // remaining 14404, so the shares sum exactly to 216.05.
        assertEquals(72.01, parts.get(0).getMoney(), 1e-9);
        assertEquals(144.04, parts.get(1).getMoney(), 1e-9);
        // The payer's share in the bill's own currency stays 2000 cents, 20.0 USD.
        assertEquals(20.0, parts.get(1).getRealMoney(), 1e-9);
        assertEquals("USD", parts.get(1).getRealCurrency());
        assertEquals("bill1", parts.get(0).getBillId());
        assertEquals("plan1", parts.get(0).getPlanId());
    }

    @Test
    public void unevenTotalSplitsEvenlyWithRemainderToPayer() {
        BillSharingSelection selection = new BillSharingSelection(Arrays.asList("a", "b", "c"),
                new HashMap<>(), false);

        List<SharingBillEntity> parts = BillSplitter.INSTANCE.splitBill(selection, 10.0, 10.0, "CNY",
                "b", "p", "x", Collections.emptyList());

        // 1000 cents over three members is 333 each with one cent left, which goes to payer b at
        // index 1; parts follow the member order.
        assertEquals(3.33, parts.get(0).getMoney(), 1e-9);
        assertEquals(3.34, parts.get(1).getMoney(), 1e-9);
        assertEquals(3.33, parts.get(2).getMoney(), 1e-9);
    }
}
