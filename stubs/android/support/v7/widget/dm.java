// Stand-in for an appcompat widget class: only an unused field has this type.
package android.support.v7.widget;

public class dm {
}
