/*
 * Getter and setter pairs for each stored field of a subscription option: the adult flag and
 * vatAmount as primitives, the name, type, synopsis, price and VAT texts as strings, and objectIds
 * as a link to one ObjectId record. Prices are split across types: priceWithVat and vatRate are
 * strings, while priceWithoutVat is a Float.
 */
package io.realm;

import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.ObjectId;

/** Generated Realm proxy interface implemented by Subscription. */
public interface tv_cybedex_tucano_common_restservice_pojo_subscriptions_listoptions_SubscriptionRealmProxyInterface {

    boolean realmGet$adult();
    void realmSet$adult(boolean value);
    /**
     * idOption, validFrom and validTo are boxed Integers, so unlike vatAmount they may be null.
     */
    Integer realmGet$idOption();
    void realmSet$idOption(Integer value);
    Integer realmGet$validFrom();
    void realmSet$validFrom(Integer value);
    Integer realmGet$validTo();
    void realmSet$validTo(Integer value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$priceType();
    void realmSet$priceType(String value);
    String realmGet$priceWithVat();
    void realmSet$priceWithVat(String value);
    String realmGet$synopsis();
    void realmSet$synopsis(String value);
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$vatRate();
    void realmSet$vatRate(String value);
    ObjectId realmGet$objectIds();
    void realmSet$objectIds(ObjectId value);
    Float realmGet$priceWithoutVat();
    void realmSet$priceWithoutVat(Float value);
    int realmGet$vatAmount();
    void realmSet$vatAmount(int value);
}
