/*
 * Section kinds; Section stores the ordinal, so reordering these changes what stored sections
 * mean.
 */
package tv.cybedex.tucano.content.category;

public enum SectionType {
    VOD,
    CONTINUE_WATCHING,
    CATCH_UP
}
