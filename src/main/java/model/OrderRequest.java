package model;

import entities.Attribute;
import domain.Payable;

import java.util.ArrayList;

/**
 * The order the passenger is putting together, before it is sent: the route, the cards to pay
 * with, the service, the schedule and the extras chosen.
 */
public final class OrderRequest {
    public ArrayList waypoints;
    public String serviceLevel;
    public ArrayList cards;
    public ArrayList tags;
    public String comment;
    public String vehicleClass;
    public boolean scheduled;
    public ArrayList features;
    public ArrayList linkedCards;
    public String reference;
    public CardRef primaryCard;
    public int passengers;
    public int luggage;
    public Attribute attribute;
    public String promoCode;
    public long discount;
    public CardRef secondaryCard;
    public Schedule schedule;
    public CardRef backupCard;
    public long tip;
    public String currency;
    public String language;
    public Contact contact;
    public ArrayList sections;
    public ArrayList extras;
    public String source;
    public String channel;
    public ArrayList previousCards;
    public ArrayList savedCards;
    public long expiresAt;
    public ArrayList surcharges;
    public Budget budget;
    public boolean corporate;
    public String costCenter;
    public Payable payment;
}
