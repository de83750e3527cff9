/*
 * Clears local table contents by delegating to Account.deleteDB.
 */
package com.tormevik.sywy.helper;

import com.tormevik.sywy.acount.Account;

public class BaseDataHelper {

    /**
     * 删除所有表内容
     */
    public static void deleteAllTables() {
        Account.deleteDB();
    }

}
