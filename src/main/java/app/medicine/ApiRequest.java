/*
 * Tags passed to a callback to tell which kind of request finished.
 */
package app.medicine;

import java.io.Serializable;

public enum ApiRequest implements Serializable {
    GET_MEDICINE,
    GET_MEDICINE_GROUP,
    ADD_MISSING_MEDICINE, SENT_CHAT, GET_ALL_CHAT, NONE,
}
