// Stand-in for the platform's collection of data rows.
package kd.bos.dataentity.entity;

import java.util.*;

public class DynamicObjectCollection extends ArrayList<DynamicObject> {
}
