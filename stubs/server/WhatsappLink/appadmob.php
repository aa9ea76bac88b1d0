<?php
// Stand-in for the backend's ad-id script of app engroupwhatsapp (the real server can't be had): ad ids by packagename.
require __DIR__ . '/../backend.php';
admob();
