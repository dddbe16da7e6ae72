/*
 * Splits one bill into a given number of parts, each a copied TravelBillEntity, so that money,
 * real money and per-person shares summed over the parts equal the original amounts. splitBill
 * first checks the bill's user-id JSON, its share list and their currencies. It then uses
 * allocateAmounts to make the cent-rounded share amounts add up to the bill totals, and
 * splitAmount to divide each figure across the parts, with part 0 taking any leftover cents.
 * distributeBills runs splitBill over many bills and regroups the results by part number. All
 * arithmetic is BigDecimal at two decimal places; values become double only when written into the
 * entities.
 */
package unnamed;


import com.telvono.travel.entity.bill.BillCateEntity;
import com.telvono.travel.entity.bill.SharingBillEntity;
import com.telvono.travel.entity.travel.TravelBillEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class BillSplitter2 {
   /**
    * Shared instance used by the internal calls below; the class keeps no fields, so calls hold no
    * state between them.
    */
   public static final BillSplitter2 INSTANCE = new BillSplitter2();

   // Only finite, non-negative amounts are accepted; they are rounded to cents.
   public final BigDecimal toScaledDecimal(double value) {
      // NaN and both infinities fail the first test and negatives fail the second, while -0.0
      // passes. valueOf goes through the double's shortest decimal string, so 1.005 rounds HALF_UP
      // to 1.01.
      if (!(Math.abs(value) <= Double.MAX_VALUE && value >= 0.0)) {
         ErrorHelper.require("Failed requirement.");
         return null;
      } else {
         return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
      }
   }

   // Part 0 takes the rounding remainder so that all parts add up to the amount.
   public final BigDecimal splitAmount(BigDecimal amount, int count, int part) {
      long parts = count;
      // The even share is truncated to cents. Example: 10.00 over 3 gives 3.33, so part 0 gets
      // 10.00 - 3.33 × 2 = 3.34 and every other part gets 3.33. A count of 0 makes divide throw
      // ArithmeticException.
      BigDecimal share = amount.divide(BigDecimal.valueOf(parts), 2, RoundingMode.DOWN);
      if (part == 0) {
         return amount.subtract(share.multiply(BigDecimal.valueOf(parts - 1L)));
      } else {
         // Any part other than 0 gets the truncated share, because part is not range-checked
         // against count.
         return share;
      }
   }

   /**
    * Turns raw share amounts into cent values that sum exactly to total, moving the rounding
    * difference onto shares in preferred-first order. The result is a new mutable list aligned
    * with amounts, and every amount must be finite and non-negative.
    */
   public final List<BigDecimal> allocateAmounts(BigDecimal total, List<Double> amounts, int preferredIndex) {
      Collection<BigDecimal> scaled = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(amounts, 10));
      for (Number amount : amounts) {
         double value = amount.doubleValue();
         scaled.add(INSTANCE.toScaledDecimal(value));
      }

      List<BigDecimal> shares = CollectionsKt.toMutableList(scaled);
      BigDecimal scaledSum = BigDecimal.ZERO;
      for (BigDecimal share : shares) {
         scaledSum = scaledSum.add(share);
      }

      // The unrounded sum gives a second way to match total: individual roundings may drift even
      // when the raw amounts, summed and then rounded once, equal it.
      BigDecimal rawSum = BigDecimal.ZERO;
      for (Number amount : amounts) {
         double value = amount.doubleValue();
         rawSum = rawSum.add(BigDecimal.valueOf(value));
      }

      BigDecimal roundedRawSum = rawSum.setScale(2, RoundingMode.HALF_UP);
      // The input is accepted when either the rounded shares or the once-rounded raw sum equals
      // total, and compareTo ignores scale, so 5 matches 5.00. Example: three shares of 0.333
      // against 1.00 sum to 0.99 when scaled, but the raw sum 0.999 rounds to 1.00, so this passes
      // with a remainder of 0.01. An empty list makes both sums zero, so total must then be zero.
      if (scaledSum.compareTo(total) != 0 && roundedRawSum.compareTo(total) != 0) {
         ErrorHelper.require("Failed requirement.");
         return null;
      } else {
         BigDecimal remainder = total.subtract(scaledSum);
         // Indices with the preferred index first; the remainder is settled on them in this order.
         List order = CollectionsKt.sortedWith(CollectionsKt.getIndices((Collection) amounts), new IndexComparator(preferredIndex));
         // The sort is stable, so indices after the preferred one stay ascending. A preferredIndex
         // of -1 or out of range leaves the plain 0, 1, 2… order.
         if (remainder.signum() > 0) {
            for (Number index : (List<Number>) order) {
               // A positive remainder goes whole onto the first share in order whose raw amount is
               // above zero, so zero shares stay zero. In the 0.333 example the preferred share
               // becomes 0.34. If every amount is zero, the loop falls through to the exception
               // below.
               if (((Number) amounts.get(index.intValue())).doubleValue() > 0.0) {
                  int position = index.intValue();
                  BigDecimal adjusted = shares.get(position).add(remainder);
                  shares.set(position, adjusted);
                  return shares;
               }
            }

            throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
         } else if (remainder.signum() < 0) {
            // A negative remainder is taken from shares in order, each giving up at most its own
            // value, so no share drops below zero. Example: 0.335, 0.335 and 0.33 round to 0.34 +
            // 0.34 + 0.33 = 1.01 against 1.00, so 0.01 comes off the first share in order. Once
            // the remainder reaches zero, later steps take min(share, 0) = 0.
            for (Number index : (List<Number>) order) {
               int position = index.intValue();
               BigDecimal taken = shares.get(position).min(remainder.negate());
               BigDecimal current = shares.get(position);
               BigDecimal adjusted = current.subtract(taken);
               shares.set(position, adjusted);
               remainder = remainder.add(taken);
            }

            // A remainder that is still nonzero means the shares together were smaller than the
            // deficit.
            if (!(remainder.signum() == 0)) {
               ErrorHelper.require("Failed requirement.");
               return null;
            } else {
               return shares;
            }
         } else {
            return shares;
         }
      }
   }

   /**
    * Returns count lists in which list i holds part i of every bill, in bill order. splitBill
    * yields count entities per bill, so index stays below count.
    */
   public final List<List<TravelBillEntity>> distributeBills(List<BillCateEntity> bills, int count) {
      if (!(count > 0)) {
         ErrorHelper.require("Failed requirement.");
         return null;
      } else {
         List<List<TravelBillEntity>> parts = new ArrayList<>(count);

         for (int i = 0; i < count; ++i) {
            parts.add(new ArrayList<>());
         }

         for (BillCateEntity bill : bills) {
            int index = 0;

            for (Object item : INSTANCE.splitBill(bill, count)) {
               int next = index + 1;
               // Guards the running index against int overflow before it is used.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               TravelBillEntity part = (TravelBillEntity) item;
               parts.get(index).add(part);
               index = next;
            }
         }

         return parts;
      }
   }

   /**
    * Checks entity and returns count copies whose amounts add up to the bill's. Each failed check
    * calls ErrorHelper.require and then returns null.
    */
   public final List<TravelBillEntity> splitBill(BillCateEntity entity, int count) {
      if (!entity.hasValidSubmissionAmounts()) {
         ErrorHelper.require("Failed requirement.");
         return null;
      }

      BigDecimal money = toScaledDecimal(entity.getMoney());
      Double realMoney = entity.getRealMoney();
      // Real money falls back to money when absent, and both values pass through the finite,
      // non-negative check.
      BigDecimal realMoneyDecimal = toScaledDecimal(realMoney != null ? realMoney.doubleValue() : entity.getMoney());
      String sharingUserIds = entity.getSharingUserIds();
      List<String> userIds;
      // The ids are stored as a JSON string array, and null or blank text means no ids. A null
      // parse result or a null element is rejected.
      if (sharingUserIds != null && !StringUtils.isBlank(sharingUserIds)) {
         Object parsed = JsonHelper.INSTANCE.fromJson(sharingUserIds, String[].class);
         if (parsed == null) {
            ErrorHelper.require("Required value was null.");
            return null;
         }

         Object[] items = (Object[]) parsed;
         userIds = new ArrayList<>(items.length);
         int length = items.length;

         for (int i = 0; i < length; ++i) {
            String id = (String) items[i];
            if (id == null) {
               ErrorHelper.require("Required value was null.");
               return null;
            }

            userIds.add(id);
         }
      } else {
         userIds = CollectionsKt.emptyList();
      }

      for (String id : userIds) {
         if (StringUtils.isBlank(id)) {
            ErrorHelper.require("Failed requirement.");
            return null;
         }
      }

      // distinct keeps first occurrences, so any repeated id makes the list shorter and is
      // rejected.
      if (CollectionsKt.distinct(userIds).size() != userIds.size()) {
         ErrorHelper.require("Failed requirement.");
         return null;
      }

      List<SharingBillEntity> sharingInfo = entity.getSharingInfo();
      if (sharingInfo == null) {
         sharingInfo = CollectionsKt.emptyList();
      }

      // Share owners' ids in share order. This list, not the parsed JSON, is written back as each
      // part's sharingUserIds and is where the payer's index is looked up.
      ArrayList<String> sharingUserIdList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sharingInfo, 10));
      for (SharingBillEntity share : sharingInfo) {
         sharingUserIdList.add(share.getUserId());
      }

      if (!sharingInfo.isEmpty()) {
         for (String id : sharingUserIdList) {
            if (StringUtils.isBlank(id)) {
               ErrorHelper.require("Failed requirement.");
               return null;
            }
         }

         if (CollectionsKt.distinct(sharingUserIdList).size() != sharingUserIdList.size()) {
            ErrorHelper.require("Failed requirement.");
            return null;
         }

         // A non-empty id list must name exactly the share owners, in any order; because both
         // lists are unique, equal sets mean the same ids.
         if (!userIds.isEmpty() && !Objects.equals(CollectionsKt.toSet(userIds), CollectionsKt.toSet(sharingUserIdList))) {
            ErrorHelper.require("Failed requirement.");
            return null;
         }

         // Every share must use the bill's currency and real currency.
         for (SharingBillEntity share : sharingInfo) {
            String currency = share.getCurrency();
            if (currency == null) {
               currency = entity.getCurrency();
            }

            // A missing share currency counts as the bill's, and the comparison ignores case.
            if (StringsKt.equals(currency, entity.getCurrency(), true)) {
               // The share's real currency falls back to the bill's real currency and then to the
               // bill's currency. The bill side falls back the same way, so a bill with no real
               // currency is compared by its plain currency.
               String shareRealCurrency = share.getRealCurrency();
               if (shareRealCurrency == null) {
                  shareRealCurrency = entity.getRealCurrency();
                  if (shareRealCurrency == null) {
                     shareRealCurrency = entity.getCurrency();
                  }
               }

               String billRealCurrency = entity.getRealCurrency();
               if (billRealCurrency == null) {
                  billRealCurrency = entity.getCurrency();
               }

               if (StringsKt.equals(shareRealCurrency, billRealCurrency, true)) {
                  continue;
               }
            }

            // Reached when either the currency or the real currency differs.
            ErrorHelper.require("Failed requirement.");
            return null;
         }
      } else {
         // Without shares, custom sharing is rejected and the only id list allowed is one holding
         // just the payer.
         if (entity.isCustomSharing()) {
            ErrorHelper.require("Failed requirement.");
            return null;
         }

         if (!userIds.isEmpty() && (userIds.size() != 1 || !Objects.equals(CollectionsKt.first(userIds), entity.getPaymentUserId()))) {
            ErrorHelper.require("Failed requirement.");
            return null;
         }
      }

      // This is -1 when the payer owns no share; IndexComparator then matches nothing, and
      // remainders fall on the lowest eligible index.
      int paymentIndex = CollectionsKt.indexOf(sharingUserIdList, entity.getPaymentUserId());
      List<BigDecimal> moneyShares;
      if (sharingInfo.isEmpty()) {
         moneyShares = CollectionsKt.emptyList();
      } else {
         // Share money is matched against the bill's money, and share real money (falling back to
         // each share's money) against the bill's real money. Any rounding difference goes first
         // to the payer's share.
         ArrayList<Double> amounts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sharingInfo, 10));
         for (SharingBillEntity share : sharingInfo) {
            amounts.add(share.getMoney());
         }

         moneyShares = allocateAmounts(money, amounts, paymentIndex);
      }

      List<BigDecimal> realMoneyShares;
      if (sharingInfo.isEmpty()) {
         realMoneyShares = CollectionsKt.emptyList();
      } else {
         ArrayList<Double> amounts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sharingInfo, 10));
         for (SharingBillEntity share : sharingInfo) {
            Double shareRealMoney = share.getRealMoney();
            amounts.add(shareRealMoney != null ? shareRealMoney.doubleValue() : share.getMoney());
         }

         realMoneyShares = allocateAmounts(realMoneyDecimal, amounts, paymentIndex);
      }

      ArrayList<TravelBillEntity> result = new ArrayList<>(count);

      // Each part starts from a fresh copy, and a missing real currency is filled from the
      // currency.
      for (int part = 0; part < count; ++part) {
         TravelBillEntity bill = entity.copyBill();
         String realCurrency = entity.getRealCurrency();
         if (realCurrency == null) {
            realCurrency = entity.getCurrency();
         }

         bill.setRealCurrency(realCurrency);
         if (sharingInfo.isEmpty()) {
            bill.setSharingInfo(null);
            BillSplitter2 splitter2 = INSTANCE;
            // Without shares, the bill amounts are split directly, and part 0 takes the leftover
            // cents.
            bill.setMoney(splitter2.splitAmount(money, count, part).doubleValue());
            bill.setRealMoney(splitter2.splitAmount(realMoneyDecimal, count, part).doubleValue());
         } else {
            // Each part gets a fresh share list with new random ids, so no two parts reuse a share
            // id. moneyShares is read by position, so copySharingInfo must list the shares in the
            // same order and number as getSharingInfo.
            List<SharingBillEntity> shares = entity.copySharingInfo();
            BigDecimal zero = BigDecimal.ZERO;
            // These running totals of the part's share amounts become the part's money and real
            // money, so the bill and its shares agree. Example: shares of 10.00 and 5.00 over 3
            // parts give part 0 3.34 + 1.68 = 5.02, and parts 1 and 2 each 3.33 + 1.66 = 4.99.
            BigDecimal moneyTotal = zero.setScale(2);
            BigDecimal realMoneyTotal = zero.setScale(2);
            int index = 0;

            for (Object item : shares) {
               int next = index + 1;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               SharingBillEntity share = (SharingBillEntity) item;
               share.setId(UUID.randomUUID().toString());
               String currency = share.getCurrency();
               if (currency == null) {
                  currency = entity.getCurrency();
               }

               share.setCurrency(currency);
               String shareRealCurrency = share.getRealCurrency();
               if (shareRealCurrency == null) {
                  shareRealCurrency = bill.getRealCurrency();
               }

               share.setRealCurrency(shareRealCurrency);
               BillSplitter2 splitter2 = INSTANCE;
               BigDecimal partMoney = splitter2.splitAmount(moneyShares.get(index), count, part);
               BigDecimal partRealMoney = splitter2.splitAmount(realMoneyShares.get(index), count, part);
               moneyTotal = moneyTotal.add(partMoney);
               realMoneyTotal = realMoneyTotal.add(partRealMoney);
               share.setMoney(partMoney.doubleValue());
               share.setRealMoney(partRealMoney.doubleValue());
               index = next;
            }

            bill.setSharingInfo(shares);
            bill.setSharingUserIds(JsonHelper.INSTANCE.toJson(sharingUserIdList));
            bill.setMoney(moneyTotal.doubleValue());
            bill.setRealMoney(realMoneyTotal.doubleValue());
            BillSplitter splitter = BillSplitter.INSTANCE;
            Double billRealMoney = bill.getRealMoney();
            // The part's real money (or its money when that is null) is turned into cents and
            // checked by BillSplitter.isValidSplit against each user's cents. sharingType becomes
            // 1 when the check fails and 0 when it passes.
            long totalCents = splitter.toCents(billRealMoney != null ? billRealMoney.doubleValue() : bill.getMoney());
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(shares, 10)), 16);
            Map centsByUser = new LinkedHashMap<>(capacity);

            for (SharingBillEntity share : shares) {
               String userId = share.getUserId();
               BillSplitter shareSplitter = BillSplitter.INSTANCE;
               Double shareRealMoney = share.getRealMoney();
               if (shareRealMoney == null) {
                  ErrorHelper.require("Required value was null.");
                  return null;
               }

               // The map is keyed by user id, and the ids were checked to be unique, so no entry
               // overwrites another.
               Pair pair = TuplesKt.to(userId, shareSplitter.toCents(shareRealMoney.doubleValue()));
               centsByUser.put(pair.getFirst(), pair.getSecond());
            }

            bill.setSharingType(!splitter.isValidSplit(totalCents, sharingUserIdList, centsByUser) ? 1 : 0);
         }

         result.add(bill);
      }

      return result;
   }
}
