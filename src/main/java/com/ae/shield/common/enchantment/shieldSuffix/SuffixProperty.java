/*
 * Names the twelve stats that suffixes scale, each read by one SuffixFactory method.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

public enum SuffixProperty
{
    INTENSITY,
    UPPER_LIMIT,
    FLOOR_LIMIT,
    RECOVERY,
    CLOSE,
    REMOTE,
    MAGIC,
    OTHER,
    PENALTY,
    PILES,
    COST,
    CD
}
