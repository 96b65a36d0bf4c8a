package model;

/** The request for the referral state of the passenger's account. */
public final class ReferralRequest {
}
