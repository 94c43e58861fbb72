/*
 * Has a single method, so a lambda fits; AdaptersExample passes one that prints the receipt
 * number.
 */
package com.dalbenia.dpskollam.utils;

import com.dalbenia.dpskollam.model.FeeTransactionDetailsModelClass;

/**
 * Handed in by the screen that lists fee transactions; called with the transaction whose receipt
 * was asked for.
 */
public interface GetFeeReceipt {
    void sendFeeReceipt(FeeTransactionDetailsModelClass transaction);
}
