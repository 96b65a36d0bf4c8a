package model;

/** The signed-in passenger's account, sent with the requests made for it. */
public class Account {
}
