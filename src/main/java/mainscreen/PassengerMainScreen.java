package mainscreen;

/** The passenger's main screen (com.lanviren.taxi.passenger.view.PassengerMainActivity) as its handlers see it. */
public interface PassengerMainScreen {
}
