#!/usr/bin/env bash
# The start: builds the app, starts the device stand-in with a few devices on this machine and
# launches the manifest's launcher activity under Robolectric, which prints the list's rows.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -DskipTests test-compile
java stubs/device/DeviceStandIn.java \
  "0418D6A1B2C3,office-ap,U7PG2,UniFi AP AC Pro,BZ.qca956x.v4.0.80.10875.200111.2335,0" \
  "0418D6000002,roof-link,R5X-GPS,Rocket M5 X3 GPS,XW.ar934x.v6.1.7.32555.180523.1754,0" \
  "0418D6000003,,ER-X,EdgeRouter X,e50.v1.10.0.5056262.180328.1135,1" &
STAND_IN=$!
trap 'kill $STAND_IN' EXIT
mvn -q initialize exec:exec@launch
