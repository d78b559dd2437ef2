/*
 * Kinds of about-screen options; MainOptionsAdapter gives Contact a taller row with address text.
 */
package navigation.ui;

enum OptionType {
  None, Rate, Intro, TnC, Contact, ShareApp
}
