package dto;

import java.util.List;

/** The backend's answer to a places search; places is null when it found none. */
public class PlacesResponse {
    public List<Object> places;
}
