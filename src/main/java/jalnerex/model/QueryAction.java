/*
 * A single-argument callback whose meaning depends on kind. Kinds 0 and 1 return z_2.a after
 * binding. The default kind takes an RxBilling.PurchaseResult and returns a Boolean that tells
 * whether any purchase's a() contains key. A null purchase list gives false.
 */
package jalnerex.model;

import com.android.billingclient.api.Purchase;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import billing.RxBilling;
import kf.l_2;
import lf.k_2;
import xe.z_2;
import y2.e_2;

public final class QueryAction implements l_2 {
    public final int kind;
    public final String key;

    public QueryAction(String key, int kind) {
        this.kind= kind;
        this.key = key;
    }
    @Override
    public final Object invoke(Object obj) {

        // kinds 0 and 1 bind the key as the only statement argument; otherwise the purchases are searched for the key
        switch (this.kind){
            case 0: {

        e_2 statementBinder = (e_2) obj;
        k_2.e(key,"$gameId");
        k_2.e(statementBinder, "$this$execute");
        statementBinder.b(0, key);
        return z_2.a;}

        case 1:{

        e_2 statementBinder = (e_2) obj;
        k_2.e(key,"$id");
        k_2.e(statementBinder, "$this$execute");
        statementBinder.b(0, key);
        return z_2.a;}

        default: {
        RxBilling.PurchaseResult purchaseResult = (RxBilling.PurchaseResult) obj;
        k_2.e(key,"$sku");
        k_2.e(purchaseResult, "<destruct>");
        List<Purchase> purchaselist = purchaseResult.purchases;
        boolean containsSku = false;
        if(purchaselist!=null){
            Iterable<Purchase> purchases = purchaselist;
            // An empty list skips iteration and returns false.
            if ((!(purchases instanceof Collection) || !((Collection)purchases).isEmpty())) {
                Iterator<Purchase> iterator = purchases.iterator();

                // Each pass calls next once. Running out of purchases returns false at once, while
                // a match leaves the loop so that true is set below. For example, with key "y",
                // purchases whose a() hold "x" and then "y" stop at the second purchase and give
                // true.
                do {
                    if (!iterator.hasNext()) {
                        return containsSku;
                    }
                } while(!iterator.next().a().contains(key));

                containsSku = true;
            }
        }
        return containsSku;}
            }

        }
    }
