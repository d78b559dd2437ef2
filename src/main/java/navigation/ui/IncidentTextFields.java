/*
 * Plain holder of five package-visible text fields, with no behaviour.
 */
package navigation.ui;

public final class IncidentTextFields {
    String first;
    String second;
    String third;
    String fourth;
    String fifth;
}
