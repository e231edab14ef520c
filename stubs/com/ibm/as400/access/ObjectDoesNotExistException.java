// Stand-in for jt400's ObjectDoesNotExistException (an object named on the IBM i host does not
// exist). The host stand-in keeps no program objects, so nothing throws it; the project's code
// catches it around ProgramCall.run.
package com.ibm.as400.access;

public class ObjectDoesNotExistException extends Exception {
}
